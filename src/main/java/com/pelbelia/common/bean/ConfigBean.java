package com.pelbelia.common.bean;

/**
 * The module's server config, as the config request returns it; nothing in the app reads its
 * fields yet, so it declares none.
 */
public class ConfigBean {
}
