/*
 * Treats the chain as a DefaultChain, copies it with the value returned by call().prepare(chain),
 * and proceeds on that copy with the original request.
 */
package unnamed;

import java.io.IOException;

public final class RequestInterceptor implements ChainInterceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public ChainResponse intercept(ChainInterceptor.Chain chain) throws IOException {
        Intrinsics.f(chain, "chain");
        // Any other Chain implementation fails here with ClassCastException.
        DefaultChain defaultChain = (DefaultChain) chain;
        return DefaultChain.copyOf(defaultChain, 0, defaultChain.call().prepare(defaultChain), null, 0, 0, 0, 61, null).proceed(defaultChain.request());
    }
}
