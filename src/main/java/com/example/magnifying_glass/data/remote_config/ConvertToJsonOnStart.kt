package com.example.magnifying_glass.data.remote_config

/**
 * Runtime retention is required because returnJsonFromPojo checks this annotation by reflection.
 */
@kotlin.annotation.Target(AnnotationTarget.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ConvertToJsonOnStart()
