package com.briravan.commonres;

public final class BuildConfig {

}
