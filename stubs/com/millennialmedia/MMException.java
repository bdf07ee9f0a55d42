/*
 * Stand-in for the Millennial Media ad SDK, an ad service that no registry here serves. It has
 * only the members that MillenialSetup calls and never uses the network: requests and loads
 * complete on the main looper as loaded, and ads are plain purple blocks with the network's name.
 */
package com.millennialmedia;

public class MMException extends Exception {
}
