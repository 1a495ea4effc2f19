/*
 * Koin definition for the singleton Retrofit named "login". It uses an OkHttp client from
 * HttpClientProvider's builder with LoginAuthInterceptor attached. JSON is converted by the Gson
 * instance that EmptyStringToNumberTypeAdapter's factory builds.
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

public final class AuthRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final AuthRetrofitDefinition INSTANCE = new AuthRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      OkHttpClient.Builder builder = HttpClientProvider.INSTANCE.builder();
      // Connect attempts fail after 20 seconds. Reads and writes each allow 5 minutes of
      // inactivity.
      builder.connectTimeout(20L, TimeUnit.SECONDS);
      builder.readTimeout(5L, TimeUnit.MINUTES);
      builder.writeTimeout(5L, TimeUnit.MINUTES);
      builder.addInterceptor(new LoginAuthInterceptor());
      OkHttpClient client = builder.build();
      // A system property, when set, replaces the fixed default base URL. Either value must end in
      // a slash or Retrofit throws.
      return new Retrofit.Builder().baseUrl(System.getProperty("indengsafety.login.url", "https://service.example/")).addConverterFactory(GsonConverterFactory.create(EmptyStringToNumberTypeAdapter.FACTORY.createGson())).client(client).build();
   }

   public AuthRetrofitDefinition() {
      super(2);
   }
}
