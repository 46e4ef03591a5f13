package com.quaveno.ui.main.todo;

public interface TodosFragment_GeneratedInjector {
  void injectTodosFragment(TodosFragment todosFragment);
}
