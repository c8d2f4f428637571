/*
 * Final class that declares no members.
 */
package com.sellalin.dimens;

public final class Styleables {
}
