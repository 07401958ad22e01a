// Stand-in for the legacy Google ad SDK's banner sizes.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
