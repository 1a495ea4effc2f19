/*
 * Koin definition for the singleton Retrofit named "report". It combines a plain OkHttp client,
 * ReportApi's base URL and a default Gson converter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PlainRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final PlainRetrofitDefinition INSTANCE = new PlainRetrofitDefinition();

   @Override
   public final Retrofit invoke(Scope $this$single, ParametersHolder it) {
      // Built directly rather than from HttpClientProvider, so requests carry no Authorization
      // header. They also use OkHttp's default 10-second timeouts.
      OkHttpClient client = new OkHttpClient.Builder().build();
      return new Retrofit.Builder().baseUrl(ReportApi.Companion.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).client(client).build();
   }

   public PlainRetrofitDefinition() {
      super(2);
   }
}
