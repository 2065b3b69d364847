/*
 * A class with no fields or methods, so instances carry no state or behaviour.
 */
package com.obtarel.beautytherapist.listener;

public class MyConnectionListener {
}
