package com.drametro.yewu.Adapter;

/**
 * The meter readings' adapter, which PowerForm_Activity declares; the screen lays its reading
 * rows out itself (form_child_item), so nothing here is called.
 */
public class FormAdapter {
}
