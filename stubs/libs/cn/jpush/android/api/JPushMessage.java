// Stand-in for JPush (cn.jpush.android.api), not served by any registry: the members the app calls.
package cn.jpush.android.api;

public class JPushMessage {
}
