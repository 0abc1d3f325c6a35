package com.valvirel.objects;

/** Created by the main screens and the splash screen; nothing calls a member of it. */
public class SharedPreferenceSave {
}
