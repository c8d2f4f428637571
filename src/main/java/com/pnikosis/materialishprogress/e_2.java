/*
 * Declares an empty final class with no fields or methods.
 */
package com.pnikosis.materialishprogress;

public final class e_2 {
}
