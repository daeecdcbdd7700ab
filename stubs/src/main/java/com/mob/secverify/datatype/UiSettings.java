// Stand-in for Mob SecVerify's com.mob.secverify.datatype.UiSettings: the look of the sign-in page;
// this stand-in shows no page, so it carries no settings.
package com.mob.secverify.datatype;

public class UiSettings {
}
