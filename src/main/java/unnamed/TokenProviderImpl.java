/*
 * Final concrete token provider adding nothing to BaseTokenProvider.
 */
package unnamed;

public final class TokenProviderImpl
                            extends BaseTokenProvider {

}
