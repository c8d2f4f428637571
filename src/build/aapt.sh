#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (their classes.jar into target/classes) and
# makes R and the resource package with aapt from our res and each AAR's res.
set -e
cd "$(dirname "$0")/../.."
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=(-S src/main/res)
PKGS=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -F $T/resources.ap_ \
  -M src/main/AndroidManifest.xml "${RES[@]}" ${EXTRA:+--extra-packages $EXTRA} \
  -I /usr/share/android-framework-res/framework-res.apk
