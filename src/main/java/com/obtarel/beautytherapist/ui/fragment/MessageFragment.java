/*
 * Declares an empty class with no fields or methods.
 */
package com.obtarel.beautytherapist.ui.fragment;

public class MessageFragment {
}
