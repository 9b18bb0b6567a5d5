/*
 * Fills a Koin Module with this feature's definitions when the shared instance is invoked with
 * that module. It declares three singles: GetDrawUseCase built by SettingsDefinition,
 * DrawRepository, and TicketsUseCase. It also declares three factories for the view models. Each
 * BeanDefinition gets its factory lambda and kind before declareDefinition adds it. The view-model
 * definitions are then flagged as view models. The factory lambdas resolve their dependencies from
 * the scope only when an instance is requested, so the order of declaration here does not limit
 * what each one can depend on.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawItemViewModel;
import com.sollevel.feature_draw_details.DrawStateViewModel;
import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.feature_draw_details.domain.DrawRepository;
import com.sollevel.feature_draw_details.domain.GetDrawUseCase;
import com.sollevel.feature_draw_details.domain.TicketsUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

public final class DrawDetailsModule extends Lambda implements Function1 {
  /**
   * Single shared instance. The constructor passes arity 1 to Lambda, which matches the one Module
   * argument of invoke.
   */
  public static final DrawDetailsModule INSTANCE = new DrawDetailsModule();

  DrawDetailsModule() {
    super(1);
  }

  public final void defineModules(Module receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
    BeanDefinition<Object> beanDefinition = new BeanDefinition<Object>(null, null, Reflection.getOrCreateKotlinClass(GetDrawUseCase.class));
    beanDefinition.setDefinition(settingsDefinition);
    // A single keeps one instance per container, so every DrawViewModel and DrawItemViewModel
    // receives the same GetDrawUseCase.
    beanDefinition.setKind(Kind.Single);
    // Options(false, false) leaves the definition lazily created and not allowed to override
    // another definition of the same type.
    receiver.declareDefinition(beanDefinition, new Options(false, false));
    RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
    BeanDefinition<Object> beanDefinition2 = new BeanDefinition<Object>(null, null, Reflection.getOrCreateKotlinClass(DrawRepository.class));
    beanDefinition2.setDefinition(repositoryDefinition);
    beanDefinition2.setKind(Kind.Single);
    receiver.declareDefinition(beanDefinition2, new Options(false, false));
    UseCaseDefinition useCaseDefinition = UseCaseDefinition.INSTANCE;
    BeanDefinition<Object> beanDefinition3 = new BeanDefinition<Object>(null, null, Reflection.getOrCreateKotlinClass(TicketsUseCase.class));
    beanDefinition3.setDefinition(useCaseDefinition);
    beanDefinition3.setKind(Kind.Single);
    receiver.declareDefinition(beanDefinition3, new Options(false, false));
    DrawViewModelDefinition drawViewModelDefinition = DrawViewModelDefinition.INSTANCE;
    BeanDefinition<DrawViewModel> beanDefinition4 = new BeanDefinition<DrawViewModel>(null, null, Reflection.getOrCreateKotlinClass(DrawViewModel.class));
    beanDefinition4.setDefinition(drawViewModelDefinition);
    // A factory builds a new DrawViewModel on each request.
    beanDefinition4.setKind(Kind.Factory);
    receiver.declareDefinition(beanDefinition4, new Options(false, false));
    // Marks the definition as a view model so the Android view-model lookup can create it.
    ModuleExtKt.setIsViewModel(beanDefinition4);
    DrawItemViewModelDefinition drawItemViewModelDefinition = DrawItemViewModelDefinition.INSTANCE;
    BeanDefinition<DrawItemViewModel> beanDefinition5 = new BeanDefinition<DrawItemViewModel>(null, null, Reflection.getOrCreateKotlinClass(DrawItemViewModel.class));
    beanDefinition5.setDefinition(drawItemViewModelDefinition);
    beanDefinition5.setKind(Kind.Factory);
    receiver.declareDefinition(beanDefinition5, new Options(false, false));
    ModuleExtKt.setIsViewModel(beanDefinition5);
    DrawStateDefinition drawStateDefinition = DrawStateDefinition.INSTANCE;
    BeanDefinition<DrawStateViewModel> beanDefinition6 = new BeanDefinition<DrawStateViewModel>(null, null, Reflection.getOrCreateKotlinClass(DrawStateViewModel.class));
    beanDefinition6.setDefinition(drawStateDefinition);
    beanDefinition6.setKind(Kind.Factory);
    receiver.declareDefinition(beanDefinition6, new Options(false, false));
    ModuleExtKt.setIsViewModel(beanDefinition6);
  }

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a Module. Returning Unit satisfies
    // Function1.
    this.defineModules((Module) p1);
    return Unit.INSTANCE;
  }
}
