package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Retrofit for the "analytics" name, which AnalyticsServiceDefinition turns into WordApi.
 */
public final class AnalyticsRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final AnalyticsRetrofitDefinition INSTANCE = new AnalyticsRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      builder.e(20L, TimeUnit.SECONDS);
      builder.K(5L, TimeUnit.MINUTES);
      builder.M(5L, TimeUnit.MINUTES);
      // Attaches AnalyticsAuthInterceptor to every call on this client.
      builder.a(new AnalyticsAuthInterceptor());
      OkHttpClient client = builder.c();
      // Base URL comes from WordApi and the converter from ConverterFactories, unlike the login
      // and servant clients.
      return new Retrofit.Builder().baseUrl(WordApi.Companion.getBaseUrl()).addConverterFactory(ConverterFactories.create()).client(client).build();
   }

   public AnalyticsRetrofitDefinition() {
      super(2);
   }
}
