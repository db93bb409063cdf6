/*
 * Carries a message tag together with six text fields as one event payload.
 */
package com.drametro.yewu.EventBus;

import com.drametro.yewu.View.MessageEvent;

public class InverterInstallEvent {
    public MessageEvent event;
    public String num;
    public String rl;
    public String type;
    public String name;
    public String code;
    public String gprs;
}
