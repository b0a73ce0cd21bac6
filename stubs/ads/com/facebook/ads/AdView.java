/* Stand-in for Facebook Audience Network, which no registry here serves: the app names these types only. */
package com.facebook.ads;

public class AdView {
}
