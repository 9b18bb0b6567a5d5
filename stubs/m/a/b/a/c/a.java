// Short library name from the release build (see OBFUSCATED.md): hands on to koin-androidx-viewmodel's ModuleExtKt.
package m.a.b.a.c;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;

public final class a {
    private a() {
    }

    // marks a declared definition as a ViewModel
    public static void a(BeanDefinition<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }
}
