// Stand-in for the AMap search SDK (com.amap.api.services.core), not served by any registry: the members the app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
