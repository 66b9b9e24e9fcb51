/*
 * Declares an empty final class with no members or behavior.
 */
package com.ex.videosdk.ext;

public final class SdkExtHolder {
}
