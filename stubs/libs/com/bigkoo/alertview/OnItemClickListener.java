// Stand-in for AlertView 1.0.3 (com.bigkoo.alertview), not served by any registry: the members the app calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
