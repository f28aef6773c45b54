// Content server stand-in.
package com.openmarket.basic.interfaces;

public class AssetException extends Exception {
}
