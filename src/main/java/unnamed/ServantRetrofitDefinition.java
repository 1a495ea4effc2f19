/*
 * Koin definition for the singleton Retrofit named "servant". It uses an OkHttp client from
 * HttpClientProvider's builder with ServantAuthInterceptor attached, plus the Gson built by
 * EmptyStringToNumberTypeAdapter's factory.
 */
package unnamed;

import com.zenvono.adapters.EmptyStringToNumberTypeAdapter;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServantRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final ServantRetrofitDefinition INSTANCE = new ServantRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      // Connect attempts fail after 20 seconds. Reads and writes each allow 5 minutes of
      // inactivity.
      builder.connectTimeout(20L, TimeUnit.SECONDS);
      builder.readTimeout(5L, TimeUnit.MINUTES);
      builder.writeTimeout(5L, TimeUnit.MINUTES);
      builder.addInterceptor(new ServantAuthInterceptor());
      OkHttpClient client = builder.build();
      // A system property, when present, replaces the fixed default base URL. Either value needs a
      // trailing slash or Retrofit throws.
      return new Retrofit.Builder().baseUrl(System.getProperty("indengsafety.servant.url", "https://service.example/")).addConverterFactory(GsonConverterFactory.create(EmptyStringToNumberTypeAdapter.FACTORY.createGson())).client(client).build();
   }

   public ServantRetrofitDefinition() {
      super(2);
   }
}
