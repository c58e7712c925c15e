/*
 * Creates one DefaultResultSource at construction and returns that same instance from every
 * createSource call.
 */
package unnamed;

public final class DefaultResultSourceFactory
		implements ApiResultSourceFactory {

        private DefaultResultSource source;

		public DefaultResultSourceFactory() {
				source = new DefaultResultSource();
        }

		@Override
        public ApiResultSource createSource() {
                return source;
        }
}
