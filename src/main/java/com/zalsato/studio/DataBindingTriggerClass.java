package com.zalsato.studio;

//Triggers data binding generation.
public class DataBindingTriggerClass { }
