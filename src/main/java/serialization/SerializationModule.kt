/*
 * Registers Koin singletons for a SerializersModule and a configured Json. The Json pulls the
 * SerializersModule in through get, so both modules must be loaded together, which the modules
 * list does.
 */
package serialization

import android.net.Uri
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.module.Module
import org.koin.dsl.module
import java.math.BigDecimal

val serializationModule: Module = module {
  // JSON
  single<SerializersModule> {
    SerializersModule {
      contextual(Uri::class, UriSerializer())
      // Passing String.serializer() selects the STRING branch, so BigDecimal values travel as JSON
      // strings.
      contextual(BigDecimal::class) { decimalSerializerFor(String.serializer()) }
    }
  }
}

val jsonModule: Module = module {
  single<Json> {
    Json {
      serializersModule = get<SerializersModule>()

      encodeDefaults = true
      ignoreUnknownKeys = true
      coerceInputValues = true
    }
  }
}

val modules: List<Module> = listOf(
  serializationModule,
  jsonModule
)
