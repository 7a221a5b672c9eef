/*
 * Packs several no-argument actions on a ProductDetailsComponent into one Function0 and picks one
 * by classId. Cases 0 and 1 start the component's lifecycle or navigate back. Cases 2 and 3 update
 * productDetailsState through a ProductDetailsCallbacks built with code 6 or 5, and case 3 does so
 * only when the base product count is above 1. Any other classId builds a map from ids to counts
 * out of the current selection, then launches PersistCartSnapshot in the component's coroutine
 * scope.
 */
package app.ui.productdetails;

import app.coroutines3.CoroutineBuilders;

import app.cart.store.PersistCartSnapshot;
import app.cart.store.ProductDetailsComponent;

import model.modifier.UIModifier;

import state.LazyFactory;

import catalog.RemovableItem;

import unnamed.ProductSelection;
import unnamed.ViewState;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.A_2;
import kotlin.collections.p_2;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function0;

public final class ProductDetailsFunction implements Function0 {
    /**
     * Chooses the branch in invoke; values other than 0 to 3 all reach the default branch.
     */
    public final int classId;
    public final ProductDetailsComponent component;

    public ProductDetailsFunction(ProductDetailsComponent productDetailsComponent, int i10) {
        this.classId = i10;
        this.component = productDetailsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ProductDetailsComponent productDetailsComponent = this.component;
                // Calling getClass dereferences selectedProductWarning, so a null value throws a
                // NullPointerException before startLifecycle runs.
                productDetailsComponent.selectedProductWarning.getClass();
                productDetailsComponent.startLifecycle();
                return Unit.INSTANCE;
            case 1:
                this.component.navigateBack();
                return Unit.INSTANCE;
            case 2:
                ProductDetailsComponent productDetailsComponent2 = this.component;
                ProductDetailsCallbacks productDetailsCallbacks = new ProductDetailsCallbacks(productDetailsComponent2, 6);
                LazyFactory.update(productDetailsComponent2.productDetailsState, productDetailsCallbacks);
                return Unit.INSTANCE;
            case 3:
                ProductDetailsComponent productDetailsComponent3 = this.component;
                ViewState viewState = (ViewState) productDetailsComponent3.stateAlias.getValue();
                // The current state must be a ProductSelection; any other ViewState throws
                // ClassCastException here, and the same holds in the default branch.
                ProductSelection productSelection = (ProductSelection) viewState;
                // With a count of 1 or less the update is skipped entirely; for example, count 1
                // leaves productDetailsState unchanged.
                if (productSelection.baseProduct.count > 1) {
                    ProductDetailsCallbacks productDetailsCallbacks2 = new ProductDetailsCallbacks(productDetailsComponent3, 5);
                    LazyFactory.update(productDetailsComponent3.productDetailsState, productDetailsCallbacks2);
                }
                return Unit.INSTANCE;
            default:
                ProductDetailsComponent productDetailsComponent4 = this.component;
                ViewState viewState2 = (ViewState) productDetailsComponent4.stateAlias.getValue();
                ProductSelection productSelection2 = (ProductSelection) viewState2;
                Map activeModifiers = productSelection2.activeModifiers;
                // Re-key the selected modifiers by their ids
                Map map = new LinkedHashMap<>(A_2.h0(activeModifiers.size()));
                for (Map.Entry entry : (Set<Map.Entry>) activeModifiers.entrySet()) {
                    // Entries keep insertion order, and when two modifiers share an id the later
                    // value replaces the earlier one.
                    map.put(((UIModifier) entry.getKey()).id, entry.getValue());
                }
                LinkedHashMap linkedHashMapV02 = z_2.v0(map);
                Iterable removableItems = productSelection2.baseProduct.removableItems;
                // A null list of removable items leaves the map with only the modifier entries.
                if (removableItems != null) {
                    ArrayList list = new ArrayList<>();
                    for (RemovableItem removableItem : (Iterable<RemovableItem>) removableItems) {
                        String id = removableItem.id;
                        // Items with a null id are dropped, so they add no entry.
                        if (id != null) {
                            list.add(id);
                        }
                    }
                    int capacity = A_2.h0(p_2.n0(list, 10));
                    // A computed capacity below 16 is raised to 16; for example, a result of 4
                    // becomes 16.
                    int i = capacity < 16 ? 16 : capacity;
                    // Each removable item id is counted once
                    Map map2 = new LinkedHashMap<>(i);
                    for (String s : (ArrayList<String>) list) {
                        map2.put(s, 1);
                    }
                    // Removable ids overwrite modifier entries that have the same id; for example,
                    // "x"→2 from the modifiers plus a removable "x" ends as "x"→1.
                    linkedHashMapV02.putAll(map2);
                }
                PersistCartSnapshot persistCartSnapshot = new PersistCartSnapshot(productDetailsComponent4, productSelection2, linkedHashMapV02, null);
                // The snapshot is passed to CoroutineBuilders.launch with the component's
                // coroutineScope, and invoke then returns Unit without waiting for it.
                CoroutineBuilders.launch(productDetailsComponent4.coroutineScope, null, null, persistCartSnapshot, 3);
                return Unit.INSTANCE;
        }
    }
}
