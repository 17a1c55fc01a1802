/*
 * Names the file's JVM facade class and declares a private argument key.
 */
@file:JvmName("SEPakDashboardFragmentKt")

package com.ralteto.views

private const val ARG_TITLE = "title"
