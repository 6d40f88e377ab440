/*
 * Walks one PriceCompareViewModel through its three select modes on the same three-option list.
 * chosen turns the options' selected flags into one '1' or '0' per position, so each step is
 * checked with a single assert. The view model changes the flags on the option objects handed to
 * getOptionItemList, which is why the test reads back the very list it supplied.
 */
package pricecompare.bottomsheet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import renrito.com.bottomsheet.model.PriceCompareOption;

/**
 * The price-compare options follow the sheet's select mode: Multiple keeps every choice,
 * AtLeastOne keeps at most one and lets it go, One always keeps exactly one; refresh clears the
 * choices (One keeps the first).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCompareViewModelTest {
    private List<PriceCompareOption> options(PriceCompareViewModel vm) {
        // A fixed-size list of three options; the view model flips their flags but never adds or
        // removes entries.
        List<PriceCompareOption> list = Arrays.asList(
                new PriceCompareOption("Red", null, true, false),
                new PriceCompareOption("Blue", "2 left", true, false),
                new PriceCompareOption("Green", null, true, false));
        vm.getOptionItemList().setValue(list);
        return list;
    }

    private String chosen(List<PriceCompareOption> list) {
        StringBuilder sb = new StringBuilder();
        for (PriceCompareOption option : list) {
            // For example, with Red and Green chosen and Blue not, the result is "101".
            sb.append(option.getSelectedState() ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void optionsFollowTheSelectMode() {
        PriceCompareViewModel vm = new PriceCompareViewModel();
        List<PriceCompareOption> list = options(vm);
        vm.setSelectMode(SelectMode.Multiple);
        vm.onSelectedOptionItem(list.get(0), true);
        vm.onSelectedOptionItem(list.get(2), true);
        assertEquals("101", chosen(list));
        // In Multiple mode refresh clears every choice.
        vm.onClickRefresh();
        assertEquals("000", chosen(list));

        vm.setSelectMode(SelectMode.AtLeastOne);
        vm.onSelectedOptionItem(list.get(0), true);
        // Choosing Blue after Red drops Red: "100" becomes "010".
        vm.onSelectedOptionItem(list.get(1), true);
        assertEquals("010", chosen(list));
        // In AtLeastOne mode the only choice can be let go, leaving "000".
        vm.onSelectedOptionItem(list.get(1), false);
        assertEquals("000", chosen(list));

        vm.setSelectMode(SelectMode.One);
        vm.onSelectedOptionItem(list.get(2), true);
        // In One mode, deselecting the only choice is refused, so Green stays chosen.
        vm.onSelectedOptionItem(list.get(2), false);
        assertEquals("001", chosen(list));
        assertEquals("Green", vm.getSelectedOption().getValue().getName());
        // In One mode refresh chooses the first option, giving "100", and sets refreshData to
        // TRUE.
        vm.onClickRefresh();
        assertEquals("100", chosen(list));
        assertEquals(Boolean.TRUE, vm.getRefreshData().getValue());
    }
}
