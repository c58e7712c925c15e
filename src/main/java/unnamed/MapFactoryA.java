/*
 * Ignores its ApiOptions and returns a new plain DefaultResult on each call.
 */
package unnamed;

final class MapFactoryA implements ResultConverter<ResultBase, ApiOptions> {
    @Override
    public ResultBase convert(ApiOptions apiOptions) {
        return new DefaultResult();
    }
}
