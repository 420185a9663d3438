/* Stand-in for the store's details of an item; the stand-in store lists none. */
package com.pirate3_eng.util;

public class SkuDetails {
}
