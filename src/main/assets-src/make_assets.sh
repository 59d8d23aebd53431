#!/bin/bash
# Regenerates the placeholder art and silent sounds in src/main/assets.
# Every image is a solid colour shape with a short word; sizes follow where the
# game draws each file (480x800 frame buffer). Needs ImageMagick 6 and sox.
set -e
cd "$(dirname "$0")/../assets"
C=/usr/bin/convert
FONT=/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf
DARK='#222222'

# img OUT W H BG [X Y W H COLOUR TEXTCOLOUR POINTSIZE TEXT]...
# BG "none" gives a transparent PNG with alpha; any colour gives an opaque PNG.
# Each group of 8 adds one rectangle with a centred word (TEXT may hold \n).
img() {
	local out=$1 w=$2 h=$3 bg=$4; shift 4
	local args=() fmt=PNG24
	[ "$bg" = none ] && fmt=PNG32
	while [ $# -gt 0 ]; do
		args+=( \( -size "$3x$4" "xc:$5" -fill "$6" -pointsize "$7" -gravity center
			-annotate +0+0 "$8" \) -gravity NorthWest -geometry "+$1+$2" -composite )
		shift 8
	done
	mkdir -p "$(dirname "$out")"
	$C -respect-parentheses -font $FONT -size "${w}x${h}" "xc:$bg" "${args[@]}" \
		-strip -define png:compression-level=9 "$fmt:$out"
}

# circle OUT SIZE COLOUR TEXTCOLOUR POINTSIZE TEXT (transparent corners)
circle() {
	local r=$(( $2 / 2 - 1 ))
	mkdir -p "$(dirname "$1")"
	$C -font $FONT -size "$2x$2" xc:none -fill "$3" -draw "circle $r,$r $r,1" \
		-fill "$4" -pointsize "$5" -gravity center -annotate +0+0 "$6" -strip "PNG32:$1"
}

# Dialog drawn at (10,200): 460 wide; rows given as "height:colour:text".
dialog() {
	local out=$1 h=$2; shift 2
	local y=0 parts=() row hh col txt
	for row in "$@"; do
		IFS=: read -r hh col txt <<< "$row"
		parts+=( 8 $((y + 6)) 444 $((hh - 12)) "$col" "$DARK" 28 "$txt" )
		y=$((y + hh))
	done
	img "$out" 460 "$h" '#5d4037' "${parts[@]}"
}

# Full-screen tutorial page: title, help text, back note.
page() {
	img "tutorial/$1.png" 480 800 '#fff8e1' \
		20 40 440 100 '#ffcc80' "$DARK" 40 "$2" \
		20 180 440 420 '#fffdf5' "$DARK" 26 "$3" \
		20 640 440 120 '#c5e1a5' "$DARK" 30 "Tap to go back"
}

# Light strip where the game draws its coin and gold counts (y 50, x 100 and 360).
COINBAR=( 0 0 480 70 '#fff3c4' "$DARK" 18 "" 5 20 60 40 '#fff3c4' "$DARK" 16 "Coins"
	260 20 60 40 '#fff3c4' "$DARK" 16 "Gold" )
BACKBTN=( 10 80 460 100 '#ffab91' "$DARK" 30 "Back" )
GOLDBTN=( 10 505 460 285 '#ffd54f' "$DARK" 34 "Buy gold" )

# ---- Title, menus and dialogs ----
img screens/homescreen.png 480 800 '#81c784' \
	40 220 400 160 '#fff8e1' "$DARK" 44 "My Pixel\nFarm" \
	90 560 300 80 '#fff8e1' "$DARK" 30 "Tap to start" \
	5 5 90 90 '#ffe082' "$DARK" 22 "Rate" 385 5 90 90 '#90caf9' "$DARK" 22 "Share"
dialog screens/home_menu.png 420 "140:#c5e1a5:New game" "140:#b3e5fc:Load game" "140:#fff59d:Guide"
dialog screens/yes_no_newgame.png 350 "50:#5d4037:" "150:#ffab91:No" "150:#c5e1a5:Yes"
$C screens/yes_no_newgame.png -font $FONT -fill white -pointsize 26 -gravity north \
	-annotate +0+10 "Start a new game?" -strip PNG24:screens/yes_no_newgame.png
dialog screens/yes_no.png 400 "100:#5d4037:" "150:#ffab91:No" "150:#c5e1a5:Yes"
$C screens/yes_no.png -font $FONT -fill white -pointsize 30 -gravity north \
	-annotate +0+30 "Are you sure?" -strip PNG24:screens/yes_no.png
dialog screens/optionscreen.png 420 "140:#c5e1a5:Continue" "140:#b3e5fc:Save + Menu" "140:#ffab91:Quit"

# ---- Loading ----
img loading/loadscreen.png 480 800 '#37474f' 90 120 300 100 '#37474f' white 40 "Loading..."
n=1; for col in '#e3f2fd' '#bbdefb' '#90caf9' '#64b5f6'; do
	img loading/load0$n.png 200 200 "$col" 0 0 200 200 "$col" "$DARK" 30 "Load $n/4"
	n=$((n + 1))
done

# ---- HUD (transparent; the world shows through) ----
# Top bar: clock drawn at y 40 x 150-190, energy at x 420. Pack buttons at the right.
# Arrow tags mark the walk boxes; they sit where the open packs cover them.
HUD=( 0 0 480 60 '#fff3c4' "$DARK" 10 "" 330 12 60 36 '#fff3c4' "$DARK" 16 "Energy"
	382 552 96 96 '#a5d6a7' "$DARK" 24 "Seeds" 382 652 96 146 '#d7ccc8' "$DARK" 24 "Pack"
	60 380 44 44 '#ffffff' "$DARK" 28 "<" 376 380 44 44 '#ffffff' "$DARK" 28 ">"
	196 292 40 36 '#ffffff' "$DARK" 26 "^" 178 600 44 44 '#ffffff' "$DARK" 28 "v" )
img hud/gui.png 480 800 none "${HUD[@]}" 4 8 110 44 '#e0e0e0' "$DARK" 18 "None"
for t in "hand:#ffcc80:$DARK:Hand" "water:#4fc3f7:$DARK:Water" "hoe:#8d6e63:white:Hoe" \
	"rod:#546e7a:white:Rod" "tomato:#d32f2f:white:Tomato" "cabbage:#9ccc65:$DARK:Cabbage" \
	"carrot:#fb8c00:$DARK:Carrot" "turnip:#e1bee7:$DARK:Turnip" "watermelon:#2e7d32:white:Melon" \
	"potato:#bcaaa4:$DARK:Potato" "strawberry:#ec407a:white:Strawb." "corn:#fdd835:$DARK:Corn" \
	"eggplant:#6a1b9a:white:Eggplant"; do
	IFS=: read -r name col tc word <<< "$t"
	img gui/gui_$name.png 480 800 none "${HUD[@]}" 4 8 110 44 "$col" "$tc" 18 "$word"
done
img hud/seedpack.png 480 800 none \
	205 105 140 120 '#ef9a9a' "$DARK" 26 "Close" 190 232 220 120 '#fffde7' "$DARK" 10 "" \
	10 70 150 50 '#a5d6a7' "$DARK" 24 "Seeds"
img hud/backpack.png 480 800 none \
	0 0 480 150 '#efebe9' "$DARK" 10 "" 15 80 80 40 '#efebe9' "$DARK" 22 "Day" \
	330 30 140 90 '#ef9a9a' "$DARK" 26 "Close" \
	10 148 460 42 '#efebe9' "$DARK" 10 "" 15 150 90 38 '#efebe9' "$DARK" 18 "Season" \
	10 212 460 42 '#efebe9' "$DARK" 10 "" 15 214 90 38 '#efebe9' "$DARK" 18 "Coins" \
	10 277 460 53 '#efebe9' "$DARK" 10 "" 15 279 90 38 '#efebe9' "$DARK" 18 "Gold"
img backpack_items.png 480 800 none \
	0 0 480 150 '#efebe9' "$DARK" 10 "" 360 30 110 90 '#ef9a9a' "$DARK" 26 "Back" \
	10 140 130 40 '#efebe9' "$DARK" 18 "Have" 150 150 150 150 '#c5e1a5' "$DARK" 60 "\n+" \
	10 345 130 40 '#efebe9' "$DARK" 18 "Amount" 150 350 150 150 '#ffcdd2' "$DARK" 60 "\n-" \
	5 505 220 290 '#a5d6a7' "$DARK" 40 "Eat" 245 505 220 290 '#ffd54f' "$DARK" 40 "Sell"
img hud/alert.png 50 80 none 5 0 40 80 '#e53935' white 50 "!"
circle hud/sleep.png 90 '#b39ddb' "$DARK" 26 "Zzz"

# ---- Cursor panel (40,330) and previews (150,450) ----
for n in 1 2 3 1_1 2_1 3_1 4_1 5_1 6_1 7_1 8_1 9_1; do
	col='#dfe7ef'; [ "${n#*_}" = 1 ] && [ "$n" != 1 ] && col='#fff8dc'
	img select/select_$n.png 400 320 "$col" \
		10 8 110 40 "$col" "$DARK" 18 "Cell ${n%_1}" 135 5 130 60 "$col" "$DARK" 40 "^" \
		5 100 100 120 "$col" "$DARK" 48 "<" 295 100 100 120 "$col" "$DARK" 48 ">" \
		135 270 130 48 "$col" "$DARK" 36 "v"
done
for t in "hand:#ffcc80:$DARK:Hand" "water:#4fc3f7:$DARK:Water" "hoe:#8d6e63:white:Hoe" "rod:#546e7a:white:Rod"; do
	IFS=: read -r name col tc word <<< "$t"
	img select/tools/$name.png 180 150 "$col" 0 0 180 150 "$col" "$tc" 30 "$word"
done
CROPS="tomato:#d32f2f:white:Tomato cabbage:#9ccc65:$DARK:Cabbage carrot:#fb8c00:$DARK:Carrot
turnip:#e1bee7:$DARK:Turnip melon:#2e7d32:white:Melon potato:#bcaaa4:$DARK:Potato
strawberry:#ec407a:white:Strawberry corn:#fdd835:$DARK:Corn eggplant:#6a1b9a:white:Eggplant"
for t in $CROPS; do
	IFS=: read -r name col tc word <<< "$t"
	img select/plants/$name.png 180 150 "$col" 0 0 180 150 "$col" "$tc" 28 "$word"
	plot=$name; [ $name = melon ] && plot=watermelon
	img plots/farm_$plot.png 200 200 "$col" 0 0 200 200 "$col" "$tc" 30 "$word\nReady"
done

# ---- Plots: dry stages (browns) and watered (darker, bluer) ----
n=1; for t in "Soil:#d7b98e:#6d6a8c" "Tilled:#c49a6c:#5d5a80" "Seeds:#b8895a:#4f4c74" \
	"Sprout:#a9a05a:#3f5a70" "Growing:#8fa04a:#2f5a66"; do
	IFS=: read -r word dry wet <<< "$t"
	img plots/farm_$n.png 200 200 "$dry" 0 0 200 200 "$dry" "$DARK" 30 "$word\nDry"
	img plots/farm_${n}w.png 200 200 "$wet" 0 0 200 200 "$wet" white 30 "$word\nWatered"
	n=$((n + 1))
done
img plots/farm_lock.png 200 200 '#9e9e9e' 0 0 200 200 '#9e9e9e' "$DARK" 30 "Locked\n50 gold"

# ---- World ----
img world/blank.png 2000 2000 '#7cb342'
img world/spring_tile.png 50 100 '#8bc34a'
img world/summer_tile.png 50 100 '#cddc39'
img world/fall_tile.png 50 100 '#d4a055'
img world/winter_tile.png 50 100 '#eceff1'
img world/blank_tile.png 50 100 '#4e342e'
for n in 1 2; do
	col='#1e88e5'; [ $n = 2 ] && col='#1976d2'
	args=(); for x in 100 500 900 1300 1700; do args+=( $x 110 200 80 "$col" white 36 "River" ); done
	img world/river_$n.png 2000 300 "$col" "${args[@]}"
done
img world/pond.png 200 200 '#4fc3f7' 0 0 200 200 '#4fc3f7' "$DARK" 30 "Pond"

# ---- Buildings (200x200) and interiors ----
img buildings/house_1.png 200 200 '#e57373' 0 0 200 200 '#e57373' "$DARK" 34 "House"
img buildings/barn_1.png 200 200 '#b71c1c' 0 0 200 200 '#b71c1c' white 34 "Barn"
img buildings/coop_1.png 200 200 '#ffb74d' 0 0 200 200 '#ffb74d' "$DARK" 34 "Coop"
img buildings/carpet.png 200 200 '#7e57c2' 0 0 200 200 '#7e57c2' white 30 "Merchant"
img buildings/well.png 200 200 '#78909c' 0 0 200 200 '#78909c' white 34 "Well"
img buildings/bed.png 200 200 '#90caf9' 0 0 200 200 '#90caf9' "$DARK" 34 "Bed"
img buildings/door.png 200 200 '#6d4c41' 0 0 200 200 '#6d4c41' white 34 "Door"
# Drawn at bg+(100,100); the wardrobe touch box is bg+(350,50), so its mark sits top right.
img buildings/house_screen.png 500 600 '#d7ccc8' 250 0 200 150 '#a1887f' white 28 "Wardrobe" \
	100 250 300 100 '#d7ccc8' "$DARK" 30 "House"
img buildings/barn_screen.png 500 600 '#ffe0b2' 100 500 300 60 '#ffe0b2' "$DARK" 26 "Barn / Coop"
img change.png 480 800 '#efebe9' 0 0 480 60 '#fff3c4' "$DARK" 10 "" \
	330 12 60 36 '#fff3c4' "$DARK" 16 "Energy" "${BACKBTN[@]}" \
	72 192 96 96 '#1e88e5' white 16 "Default" 202 192 96 96 '#212121' white 18 "Ninja" \
	312 192 96 96 '#b0bec5' "$DARK" 18 "Knight" 72 292 96 96 '#fb8c00' "$DARK" 15 "Engineer" \
	90 450 300 80 '#efebe9' "$DARK" 34 "Wardrobe"
img costume_locked.png 440 200 '#9e9e9e' 0 0 440 200 '#9e9e9e' "$DARK" 26 "Locked\nBuy it from the merchant\nTap to close"

# ---- Trade pages ----
img trade/trade_menu.png 480 800 none "${COINBAR[@]}"
img trade/trade_1.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" \
	72 192 96 96 '#aed581' "$DARK" 18 "Seeds" 202 192 96 96 '#ffcc80' "$DARK" 17 "Animals" \
	302 192 96 96 '#4fc3f7' "$DARK" 18 "Water" 72 292 96 96 '#f48fb1' "$DARK" 15 "Costumes" \
	"${GOLDBTN[@]}"
args=(); x=72; y=192
for t in $CROPS; do
	IFS=: read -r name col tc word <<< "$t"
	price=5; case $name in strawberry|corn|eggplant) price=10;; esac
	args+=( $x $y 96 96 "$col" "$tc" 14 "$word\n${price}c / 1g" )
	x=$((x == 72 ? 202 : x == 202 ? 302 : 72)); [ $x = 72 ] && y=$((y + 100))
done
img trade/trade_2.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" "${args[@]}" "${GOLDBTN[@]}"
img trade/trade_3.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" \
	72 192 96 96 '#f5f5f5' "$DARK" 16 "Cow\n2000c\n50g" \
	202 192 96 96 '#fff176' "$DARK" 16 "Chicken\n500c\n25g" "${GOLDBTN[@]}"
img trade/trade_4.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" \
	72 192 96 96 '#4fc3f7' "$DARK" 16 "Water\n100c\n1g" 180 200 280 80 '#d1c4e9' "$DARK" 18 "Fills energy to 100" \
	"${GOLDBTN[@]}"
img trade/trade_5.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" \
	72 192 96 96 '#212121' white 16 "Ninja\n2500c\n50g" \
	202 192 96 96 '#b0bec5' "$DARK" 16 "Knight\n1000c\n20g" \
	312 192 96 96 '#fb8c00' "$DARK" 15 "Engineer\n5000c\n100g" "${GOLDBTN[@]}"
img trade/buy_gold.png 480 800 '#d1c4e9' "${COINBAR[@]}" "${BACKBTN[@]}" \
	10 205 460 585 '#ffd54f' "$DARK" 34 "Get gold\nin the store"
dialog trade/buy_item.png 420 "140:#c5e1a5:Buy with coins" "140:#ffd54f:Buy with gold" "140:#ffab91:Back"
dialog trade/buy_farm.png 350 "50:#5d4037:" "150:#ffd54f:Buy for 50 gold" "150:#ffab91:Leave"
$C trade/buy_farm.png -font $FONT -fill white -pointsize 26 -gravity north \
	-annotate +0+10 "Locked plot" -strip PNG24:trade/buy_farm.png
img trade/max.png 440 200 '#ffe082' 0 0 440 200 '#ffe082' "$DARK" 26 "Limit reached\n(or already owned)\nTap to go back"

# ---- Fish caught (transparent; eat box 0,450,230,300 and sell box 240,500,230,300) ----
n=1; for t in "#b3e5fc:Small fish:1 coin" "#4dd0e1:Medium fish:3 coins" "#00838f:Big fish:5 coins"; do
	IFS=: read -r col word price <<< "$t"
	tc=$DARK; [ $n = 3 ] && tc=white
	img fish/fish_$n.png 480 800 none 90 200 300 200 "$col" "$tc" 32 "$word" \
		5 455 220 290 '#a5d6a7' "$DARK" 30 "Eat\n+20 energy" 245 505 220 290 '#ffd54f' "$DARK" 30 "Sell\n$price"
	n=$((n + 1))
done

# ---- Animals (150x150) and mood faces (80x80 circles) ----
img animals/babycow_1.png 150 150 '#d7ccc8' 0 0 150 150 '#d7ccc8' "$DARK" 30 "Calf"
img animals/cow_1.png 150 150 '#f5f5f5' 0 0 150 150 '#f5f5f5' "$DARK" 34 "Cow"
img animals/babychicken_1.png 150 150 '#fff59d' 0 0 150 150 '#fff59d' "$DARK" 30 "Chick"
img animals/chicken_1.png 150 150 '#ffffff' 0 0 150 150 '#ffffff' "$DARK" 28 "Chicken"
circle faces/happy.png 80 '#ffeb3b' "$DARK" 16 "Happy"
circle faces/sad.png 80 '#1565c0' white 18 "Sad"
circle faces/sick.png 80 '#7cb342' "$DARK" 18 "Sick"
circle faces/love.png 80 '#f06292' white 18 "Love"
circle faces/normal.png 80 '#eeeeee' "$DARK" 15 "Normal"

# ---- Player and costumes (50x100, top-left at the robot position) ----
for t in "player:#1e88e5:white:You" "costumes/ninja:#212121:white:Ninja" \
	"costumes/knight:#b0bec5:$DARK:Knight" "costumes/engineer:#fb8c00:$DARK:Eng."; do
	IFS=: read -r dir col tc who <<< "$t"
	for f in down1 down2 down3 left1 left2 right1 right2 up1 up2 up3 fish1; do
		word="${f%?}"; word="${word^}"; num="${f: -1}"
		img $dir/p_$f.png 50 100 "$col" 0 0 50 100 "$col" "$tc" 12 "$who\n$word\n$num"
	done
done

# ---- Tutorial ----
ROWS=()
y=50; for w in Farming Animals Fishing Merchants Energy Money; do
	ROWS+=( 20 $((y + 2)) 440 56 '#ffcc80' "$DARK" 28 "$w" ); y=$((y + (y == 50 ? 90 : 100)))
done
img tutorial/main.png 480 800 '#fff8e1' "${ROWS[@]}" 20 625 440 140 '#c5e1a5' "$DARK" 34 "Back"
page farming "Farming" "Hoe a plot, then plant a seed\nof the season (seed pack).\nWater it with the can.\nIt grows one stage each night\nafter it was watered.\nPick it with the hand.\nThe well refills the can."
page animals "Animals" "Buy calves and chicks\nfrom the merchant.\nFeed the young ones,\npet the adults with the hand.\nA happy, fed adult gives\nmilk or eggs: 4 coins."
page fishing "Fishing" "Take the rod from the pack\nand tap the river.\nWhen the ! shows, tap again\nto catch the fish.\nEat it for energy or sell it:\nbigger fish pay more."
page merchants "Merchants" "When the merchant is at\nthe carpet, tap it to buy\nseeds, animals, water\nand costumes with coins\nor gold. Locked plots\ncost 50 gold."
page energy "Energy" "Tools use energy: the hoe 10,\nthe watering can 5.\nAt 8 PM energy drops to 0.\nSleep in your bed to start\na new day with full energy.\nFish, crops and water help."
page money "Money" "Sell crops, fish, milk\nand eggs for coins.\nCoins and gold buy seeds,\nanimals and costumes.\nOpen the backpack to see\nyour coins and gold."

# ---- Sounds: short silent files ----
mkdir -p sounds
for s in use hit swoosh water yum door cow chicken coin; do
	sox -n -r 22050 -c 1 sounds/$s.ogg trim 0 0.2
done
sox -n -r 22050 -c 1 -C 32 theme.mp3 trim 0 1
