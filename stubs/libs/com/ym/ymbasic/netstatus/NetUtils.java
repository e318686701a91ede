// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.netstatus;

public class NetUtils {
    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }
}
