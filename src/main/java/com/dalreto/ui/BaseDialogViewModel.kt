/*
 * Common parent type that BaseDialogFragment requires of every dialog view model.
 */
package com.dalreto.ui

import androidx.lifecycle.ViewModel

abstract class BaseDialogViewModel : ViewModel()
