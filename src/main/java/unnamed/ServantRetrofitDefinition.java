package unnamed;

import com.zenvono.adapters.EmptyStringToNumberTypeAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Built the same way as the "login" client, but it stays a separate singleton with its own
 * interceptor.
 */
public final class ServantRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final ServantRetrofitDefinition INSTANCE = new ServantRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      // Same durations as the login client: 20 seconds here, then 5 minutes on each of the next
      // two.
      builder.e(20L, TimeUnit.SECONDS);
      builder.K(5L, TimeUnit.MINUTES);
      builder.M(5L, TimeUnit.MINUTES);
      builder.a(new ServantAuthInterceptor());
      OkHttpClient client = builder.c();
      // Gson comes from the empty-string adapter factory, matching the login client.
      return new Retrofit.Builder().baseUrl("https://service.example/").addConverterFactory(GsonConverterFactory.create(EmptyStringToNumberTypeAdapter.FACTORY.createGson())).client(client).build();
   }

   public ServantRetrofitDefinition() {
      super(2);
   }
}
