/*
 * Stand-in for Google Play services: a part of the location client, under the obfuscated name its
 * one caller uses. DefaultLoggingBinding creates it and calls none of its methods.
 */
package unnamed;

final class brv {
}
