package com.example.magnifying_glass;

/**
 * Empty placeholder class used by the data binding build setup.
 */
public class DataBindingTriggerClass {

}
