package com.application.briravan;

public final class BuildConfig {
}
