/*
 * Koin definition for the singleton Retrofit registered as "analytics". It starts from
 * HttpClientProvider's OkHttp builder, sets timeouts and attaches AnalyticsAuthInterceptor. Every
 * WordApi call made through it therefore carries the Authorization header.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AnalyticsRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final AnalyticsRetrofitDefinition INSTANCE = new AnalyticsRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      // Connecting gives up after 20 seconds. Reads and writes each allow up to 5 minutes of
      // inactivity.
      builder.connectTimeout(20L, TimeUnit.SECONDS);
      builder.readTimeout(5L, TimeUnit.MINUTES);
      builder.writeTimeout(5L, TimeUnit.MINUTES);
      builder.addInterceptor(new AnalyticsAuthInterceptor());
      // A system property, when set, replaces the base URL; Retrofit rejects a base URL that does
      // not end in a slash.
      OkHttpClient client = builder.build();
      // Base URL comes from WordApi and the converter from ScalarsConverterFactory, unlike the login
      // and servant clients.
      return new Retrofit.Builder().baseUrl(System.getProperty("indengsafety.analytics.url", WordApi.COMPANION.getBaseUrl())).addConverterFactory(ScalarsConverterFactory.create()).client(client).build();
   }

   public AnalyticsRetrofitDefinition() {
      // Arity 2 matches the Scope and ParametersHolder arguments that Koin passes to invoke.
      super(2);
   }
}
