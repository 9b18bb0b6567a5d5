package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawStateViewModel;

import app.core.settings.Settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new DrawStateViewModel for each request, using only Settings. The definition
 * parameters are not read.
 */
final class DrawStateDefinition extends Lambda<DrawStateViewModel>
    implements Function2<Scope, DefinitionParameters, DrawStateViewModel> {
  public static final DrawStateDefinition INSTANCE = new DrawStateDefinition();

  @Override
  public final DrawStateViewModel invoke(Scope receiver, DefinitionParameters it) {
     Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
     Intrinsics.checkParameterIsNotNull(it, "it");
     // Settings is not declared in DrawDetailsModule, so another loaded module must provide it
     // or resolution fails.
     Settings settings = (Settings)receiver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
     return new DrawStateViewModel(settings);
  }

  DrawStateDefinition() {
    super(2);
  }
}
