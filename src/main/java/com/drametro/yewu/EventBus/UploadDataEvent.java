/*
 * Pairs a message tag with a list of path strings.
 */
package com.drametro.yewu.EventBus;

import com.drametro.yewu.View.MessageEvent;

import java.util.List;

public class UploadDataEvent {
    public List<String> pathList;
    public MessageEvent event;
}
