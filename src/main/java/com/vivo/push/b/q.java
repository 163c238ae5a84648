/*
 * Push command created with type code 4. It carries an InsideNotificationItem that is stored in
 * the params as a string under "notification_v1". c(a_2) reads that string, converts it with o_2.a
 * and stamps the item with the inherited field e. b(a_2) converts the item back with o_2.b and
 * writes it. c() returns the cached string, or converts the item when no string is held.
 */
package com.vivo.push.b;

import android.text.TextUtils;

import com.vivo.push.a_2;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.o_2;

public final class q extends v {
    public InsideNotificationItem c;
    public String h;

    public q() {
        super(4);
    }

    public final InsideNotificationItem b() {
        return this.c;
    }

    @Override
    public final void c(a_2 pushParams) {
        super.c(pushParams);
        this.h = pushParams.a("notification_v1");
        if (!TextUtils.isEmpty(this.h)) {
            this.c = o_2.a(this.h);
            // The conversion may yield null, so the message id is only set on a real item.
            if (this.c != null) {
                this.c.setMsgId(this.e);
            }
        }
    }

    @Override
    public final void b(a_2 pushParams) {
        super.b(pushParams);
        this.h = o_2.b(this.c);
        pushParams.a("notification_v1", this.h);
    }

    public final String c() {
        if (TextUtils.isEmpty(this.h) && this.c == null) {
            return null;
        }
        // Only the item is held here, so it is converted on demand and the result is not cached in
        // h.
        if (TextUtils.isEmpty(this.h)) {
            return o_2.b(this.c);
        }
        return this.h;
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
