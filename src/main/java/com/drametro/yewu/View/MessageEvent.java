/*
 * Event constants posted on the EventBus; BoraxCallback posts GOOUT when a session expires.
 */
package com.drametro.yewu.View;

public enum  MessageEvent {
    UPLOADFILES, CANCEL, PILIANG, HISTORY, UPLOAD, INVERTENINSTALL, GO, YES, GOOUT,NEED

}
