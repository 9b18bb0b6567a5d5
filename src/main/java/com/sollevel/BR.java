package com.sollevel;

/**
 * The layouts' binding variables, one id each; _all stands for every property of an observable.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int label = 2;
    public static final int model = 3;
    public static final int viewModel = 4;
}
