/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ex.videosdk.service.impl;

public final class ServiceImplHolder {
}
