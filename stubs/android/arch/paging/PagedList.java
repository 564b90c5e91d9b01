package android.arch.paging;

/** Stand-in for the paging library's list (not served here); only its Config is used. */
public abstract class PagedList<T> {

    /** How the FirestorePagingAdapter stand-in loads: page size and prefetch distance. */
    public static final class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
        }

        public static final class Builder {
            private int pageSize;
            private int prefetchDistance;
            private boolean enablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                this.prefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                this.enablePlaceholders = enablePlaceholders;
                return this;
            }

            /**
             * Unlike the paging library, a page size below one does not throw here, and an unset
             * prefetch distance stays 0 instead of taking the page size.
             */
            public Config build() {
                return new Config(pageSize, prefetchDistance, enablePlaceholders);
            }
        }
    }
}
