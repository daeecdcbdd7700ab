package com.briravan.network;

public final class BuildConfig {

}
