// Stand-in for AMap search's com.amap.api.services.geocoder.RegeocodeResult: the answer to a reverse
// look-up (coordinates to an address), which nothing here asks for, so it holds nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
