/*
 * Final class that declares no members.
 */
package com.application.powercar.other;

public final class IntentKey {

}
