package com.quaveno.ui.main.todo

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class TodosFragmentModule {

	@Provides
	fun presenter(presenter: TodosPresenter): TodosContract.Presenter = presenter

	@Provides
	fun view(fragment: Fragment): TodosContract.View = fragment as TodosContract.View
}
