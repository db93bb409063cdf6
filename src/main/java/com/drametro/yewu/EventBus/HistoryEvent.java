/*
 * Carries a message tag and a list position that History_Fragment turns into a status filter.
 */
package com.drametro.yewu.EventBus;

import com.drametro.yewu.View.MessageEvent;

public class HistoryEvent {
    public MessageEvent event;
    public int pos;
}
