package unnamed;

import com.zenvono.adapters.EmptyStringToNumberTypeAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class AuthRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final AuthRetrofitDefinition INSTANCE = new AuthRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      // 20 seconds here and 5 minutes on the next two settings; the analytics and servant clients
      // use the same values.
      builder.e(20L, TimeUnit.SECONDS);
      builder.K(5L, TimeUnit.MINUTES);
      builder.M(5L, TimeUnit.MINUTES);
      // Every call through this client passes through LoginAuthInterceptor.
      builder.a(new LoginAuthInterceptor());
      OkHttpClient client = builder.c();
      // Gson comes from the adapter factory rather than the default Gson the report client uses.
      return new Retrofit.Builder().baseUrl("https://service.example/").addConverterFactory(GsonConverterFactory.create(EmptyStringToNumberTypeAdapter.FACTORY.createGson())).client(client).build();
   }

   public AuthRetrofitDefinition() {
      super(2);
   }
}
